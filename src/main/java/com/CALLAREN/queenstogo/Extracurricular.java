package com.CALLAREN.queenstogo;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Creates a pseudo class for extracurricular.
 * <p>Instead of the normal Bar class, this class handles bars with their special extracurrilars.
 */

public class Extracurricular extends Bar {

    /**
     * The radio title and table stay null until Radios() is called.
     */
    public Extracurricular(Context context, String name, String description, String[] tags, int category, boolean hasRadio) {
        super(context, name, description, tags);
        this.category = category;
        this.hasRadio = hasRadio;
    }

    public int getCategory() {
        return category;
    }

    public boolean getRadio() {
        return hasRadio;
    }

    public String getRadioTitle() { return radioTitle; }

    public String[][] getRadios() { return radios; }

    /**
     * Reads the asset "<name>.txt". Its first line is the title, and every later line is one radio
     * entry split on "--". For example, "A--B" becomes {"A", "B"}.
     */
    public void Radios() {

        DataInputStream in = null;

    /*
     * This retrieves the file name based on the current extracurricular
     */
        try {

            // Creates new input stream
            in = new DataInputStream(barContext.getAssets().open(String.format(name + ".txt")));

        } catch (IOException e) {
            System.out.println(name);
            System.out.println("y ain't da file there?");
        }

    /*
     * Reads from the text file and assigns it to the corresponding radio
     */
        Scanner inFile = new Scanner(in);
        ArrayList<String[]> previous = new ArrayList<>();
        // The title is read before the loop, so the first line never becomes a radio row.
        radioTitle = inFile.nextLine();

        //add the words to the arraylist
        while (inFile.hasNext()) {
            String temp = inFile.nextLine();
            previous.add(temp.split("--"));
        }
        inFile.close();
    /*
     * Increments through the radios in order to set the values
     */
        radios = new String[previous.size()][2];
        for (int i = 0; i < radios.length; i++) {
            radios[i] = previous.get(i);
        }
    }
    private String radioTitle;
    private String[][] radios;
    private int category;
    private boolean hasRadio;
}
