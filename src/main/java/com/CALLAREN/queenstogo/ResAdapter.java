package com.CALLAREN.queenstogo;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Creates the Adapter View for the resources.
 * Includes contact information and Description.
 */

public class ResAdapter extends ArrayAdapter<ResWords> {
    public ResAdapter(Context context, ArrayList<ResWords> words) {
        super(context, 0, words);
    }

    /**
     * convertView is reused when given, so the name, description and contact text are set again on
     * every call.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.res_content_individual_layout, parent, false);
        }

        ResWords resWords = getItem(position);

        // sets the name layout
        TextView nameView = convertView.findViewById(R.id.res_content_name);
        nameView.setTextColor(Color.BLACK);

        // sets the description
        TextView descriptionView = convertView.findViewById(R.id.res_content_description);

        // sets the contact
        TextView contactView = convertView.findViewById(R.id.res_content_contact);

        // sets the name and the description
        nameView.setText(resWords.name);
        descriptionView.setText(resWords.description);

        // Only this exact text hides the contact line; any other value is shown and linked.
        if (resWords.contact.equals("Contact Info N/A")) {
            contactView.setVisibility(View.GONE);
        }
        else {
            // A reused row may have been hidden for an entry without a contact.
            contactView.setVisibility(View.VISIBLE);
            contactView.setText(resWords.contact);

            // a contact starting with 'h' is a web address, anything else a phone number
            if(resWords.contact.charAt(0) == 'h') {
                Linkify.addLinks(contactView, Linkify.WEB_URLS);
            }
            else {
                // Dashes are removed before linking, so "123-4567" becomes "1234567" and is
                // matched as a single phone number.
                contactView.setText(resWords.contact.replace("-",""));
                Linkify.addLinks(contactView, Linkify.PHONE_NUMBERS);
            }
        }

        return convertView;
    }

}
