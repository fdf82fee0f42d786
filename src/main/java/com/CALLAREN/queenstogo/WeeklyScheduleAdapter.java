/*
 * Feeds schedule cells to a list-style view. Each cell's abbreviation goes into a row inflated
 * from the cell layout and is coloured by the cell's colour code. Fixed codes for overlap, title
 * and empty map to set colours, and any other code is a colour resource id.
 */
package com.CALLAREN.queenstogo;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class WeeklyScheduleAdapter extends ArrayAdapter<ClassesSchedule.Day.Cell> {

    public WeeklyScheduleAdapter (Context context, ArrayList<ClassesSchedule.Day.Cell> cells) {
        // Passes 0 as the layout resource because getView inflates its own row layout.
        super(context, 0, cells);
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated only when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.weekly_schedule_table_cell_layout, parent, false);
        }

        ClassesSchedule.Day.Cell currentCell = getItem(position);
        TextView display = convertView.findViewById(R.id.cell_text);
        // The abbreviation is shown, not the display field that the activity's coloured cells use.
        display.setText(currentCell.getAbbr());

        int color = currentCell.getColor();
        // Overlaps are white on red, titles black on white, and empty cells white on white. Any
        // other value is a colour resource id.
        switch (color) {
            case ClassesSchedule.OVERLAPPINGCOLOR:
                display.setTextColor(Color.WHITE);
                display.setBackgroundColor(Color.RED);
                break;
            case ClassesSchedule.TITLECOLOR:
                display.setTextColor(Color.BLACK);
                display.setBackgroundColor(Color.WHITE);
                break;
            case ClassesSchedule.EMPTYCOLOR:
                display.setTextColor(Color.WHITE);
                display.setBackgroundColor(Color.WHITE);
                break;
            default:
                // Here the code is treated as a colour resource id and resolved against the
                // adapter's context.
                display.setBackgroundColor(ContextCompat.getColor(getContext(), currentCell.getColor()));
                display.setTextColor(Color.WHITE);
                break;
        }

        return convertView;
    }
}
