/*
 * Holds a name, description and contact parsed from one line of percent-separated fields.
 */
package com.CALLAREN.queenstogo;

public class ResWords {
    ResWords(String line){
        // Needs at least three fields or reading array[2] throws; for example "A%B%C" gives name A
        // and contact C.
        String [] array = line.split("%");
        name = array [0];
        description = array[1];
        contact = array[2];
        System.out.println(name+description+contact);

    }
    String name;
    String description;
    String contact;
}
