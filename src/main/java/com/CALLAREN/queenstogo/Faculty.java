package com.CALLAREN.queenstogo;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Creates a class for a faculty bar with the associated information.
 * <p> This handles the Faculty bars specifically.
 * To check if bar as a radio select, using getRadio();
 * Return getFaculty for string of Bar. (Science/ Arts / etc)
 * Returns rules.
 * Adds widget since it's on botton of facutly.
 * Finds radio.
 */
public class Faculty extends Bar {

    /**
     * Create a Faculty bar with the given information.
     *
     * @param context     context of the bar list
     * @param n           name of bar
     * @param d           descipiton of the bar
     * @param h           tags of the bar
     * @param r           array of rules
     * @param w           array of widgets
     * @param faculty     String indicating which faculty the bar is for
     * @param HasRadio    Determines if there is a radio option
     */
    public Faculty(Context context, String n, String d, String[] h, String[] r, boolean[] w, String faculty, boolean HasRadio) {
        super(context, n, d, h);
        rules = r;
        widgets = w;
        this.faculty = faculty;
        hasRadio = HasRadio;


    }

    public boolean getRadio() {
        return hasRadio;
    }

    public String getFaculty() {
        return faculty;
    }

    public String[] getRules() {
        // Returns a copy, so callers cannot change the stored rules. getWidgets() hands out the
        // stored array itself.
        return rules.clone();
    }

    /**
     * idx must be 0 to rules.length - 1, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public String getRule(int idx) {
        return rules[idx];
    }

    public boolean[] getWidgets() {
        return widgets;
    }

    public void setRule(int rule) {
        // Writes the static Bar.rule, which every Bar shares, not a field of this faculty.
        Bar.rule = rule;
    }

    public String[][] getRadios() {
        return radios;
    }

    public String getRadioTitle() {
        return radioTitle;
    }

    /**
     * Same format as Extracurricular.Radios(): the asset is named after the bar, the first line is
     * the title, then one "--"-separated entry per line.
     */
    public void Radios() {

        //Gets the radio file path
        DataInputStream in = null;

        try {

            // Create new inputStream to read from radio txt
            in = new DataInputStream(barContext.getAssets().open(String.format(name + ".txt")));
            System.out.println("file creqted");

        } catch (IOException e) {
            System.out.println(name);
            System.out.println("y ain't da file there?");
        }

    /*
     * Creates an arraylist of all the positions of radios
     */

        //Scanner for InputStream
        Scanner inFile = new Scanner(in);
        ArrayList<String[]> previous = new ArrayList<>();
        // Consumes the first line as the title. An empty file throws NoSuchElementException here.
        radioTitle = inFile.nextLine();

        //Add the words to the arraylist.
        while (inFile.hasNext()) {
            String temp = inFile.nextLine();
            previous.add(temp.split("--"));
        }
        inFile.close();

    /*
     * Increments through the radios to assign values
     */
        radios = new String[previous.size()][2];
        for (int i = 0; i < radios.length; i++) {
            radios[i] = previous.get(i);
        }
    }

    private String[][] radios;
    private String radioTitle;
    private String[] rules;
    private boolean[] widgets;
    private String faculty;
    private boolean hasRadio;

}
