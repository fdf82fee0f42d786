/*
 * A Bar that also carries a faculty number and a radio flag. Radios reads the asset named after
 * the bar plus ".txt"; its first line becomes radioTitle and each later line is split on "--" into
 * one row of radios. getRadioTitle and getRadios return null until Radios has run.
 */
package com.CALLAREN.queenstogo;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

public class Essential extends Bar {

    private int faculty;
    private boolean hasRadio;
    private String radioTitle;
    private String[][] radios;


    public Essential(Context barContext, String name, String description,
                     String[] tags, int faculty, boolean hasRadio){
          super(barContext, name, description, tags);
        this.faculty = faculty;
        this.hasRadio = hasRadio;
    }

    public int getFaculty(){

        return faculty;
    }

    public boolean getRadio() {
    return hasRadio;
    }

    public String getRadioTitle(){
        return radioTitle;
    }

    public String[][] getRadios(){
        return radios;
    }

    public void Radios(){
        DataInputStream is = null;

        try {
            is = new DataInputStream(barContext.getAssets().open(String.format(name + ".txt")));
        } catch (IOException e) {
            System.out.println(name);
            System.out.println("y ain't da file there?");
        }
        Scanner inFile = new Scanner(is);

        String line = null;
        String[] pieces;
        ArrayList<String[]> src = new ArrayList<String[]>();

        radioTitle = inFile.nextLine();
        System.out.println(radioTitle);
        while (inFile.hasNext()) {
            line = inFile.nextLine();
            // A line "A--B" becomes the row {"A", "B"}, and a line with more separators gives a
            // longer row.
            pieces = line.split("--");
            src.add(pieces);
            System.out.println("meme" + pieces[0] + "+" + pieces[1]);
        }
        inFile.close();

        // The rows are allocated with length 2, but each is then replaced by the split array
        // itself, so a row's length is the number of pieces on its line.
        radios = new String[src.size()][2];
        for(int count = 0; count < radios.length; count++){
            radios[count] = src.get(count);
        }
    }
}
