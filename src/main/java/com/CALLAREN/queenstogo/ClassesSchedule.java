/*
 * Turns a list of raw event rows into a weekly timetable grid for the current week. The
 * constructor parses each row into a Course with its Times and records the first and last
 * day-of-month of the current week. It then builds eight Day columns: a time-label column first,
 * then one per weekday. Each Time converts its HHMM strings to half-hour slot numbers, and all
 * columns index their cells over the same begSlot-to-endSlot range, so they line up row for row.
 * Most state is static, so each new instance replaces what the static getters return.
 */
package com.CALLAREN.queenstogo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ClassesSchedule implements Serializable{
    /**
     * Static, so each constructor call replaces it for every reader; Java serialization also
     * leaves static fields out.
     */
    static ArrayList<Course> classSchedule;

    /**
     * Half-hour slot range shown in the grid. begSlot starts at 47 and endSlot at 0 so the first
     * Day() can narrow them with min and max; with no courses they stay 47 and 0 and no time rows
     * are made.
     */
    int begSlot=47;
    int endSlot=0;
    static int startDay;
    static int endDay;
    static String startMonth;
    /**
     * Negative sentinels stored in a cell's color; course cells carry a color resource id from
     * Course instead.
     */
    static final int TITLECOLOR = -2;
    static final int OVERLAPPINGCOLOR = -3;
    static final int EMPTYCOLOR = -1;
    static ArrayList<Day> days ;
    /**
     * Index 0 is the time-label column and 1 to 7 are Mon to Sun; a weekday without meetings gives
     * a Day whose cells are null.
     */
    public static Day getDay(int day){
        return days.get(day);
    }
    public static int getStartDay() {
        return startDay;
    }

    public static int getEndDay() {
        return endDay;
    }
    public static String getStartMonth() {
        return startMonth;
    }

    public static ArrayList<Course> getClassSchedule() {
        return classSchedule;
    }

    public static void setClassSchedule(ArrayList<Course> classSchedule) {
        ClassesSchedule.classSchedule = classSchedule;
    }
    /**
     * Each event row holds full name, location, latitude, longitude, abbreviation and number at
     * indices 0 to 5, then meeting strings in groups of five: day, begin, end, event name, last
     * day. The row's index also picks the course color.
     */
    ClassesSchedule(ArrayList<String[]> events){

        classSchedule = new ArrayList<Course>(0);
        Date d = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Moves back to the locale's first day of the week. With Sunday first, a Wednesday (4)
        // moves back 4 - 1 = 3 days; with Monday first, a Sunday (1) moves back 6.
        c.add(Calendar.DAY_OF_MONTH, -((dayOfWeek - c.getFirstDayOfWeek() + 7) % 7));
        Date firstDate = c.getTime();
        // The last date is six days after the first, so the span covers seven days.
        c.add(Calendar.DAY_OF_MONTH, 6);
        Date lastDate = c.getTime();
        // %te gives the day of month without a leading zero and %tB the full month name in the
        // default locale; a week crossing a month end gives, e.g., startDay 29 and endDay 4, with
        // startMonth naming only the first month.
        startDay=Integer.parseInt(String.format("%te",firstDate));
        endDay=Integer.parseInt(String.format("%te",lastDate));
        startMonth = String.format("%tB",firstDate);

        for (int i=0; i<events.size();i++){
            String fullName=events.get(i)[0];
            String[] loc=events.get(i)[1].split(" ");
            String location="";
            for (String str:loc) {
                String loc2="";
                // Title-cases each word: "STIRLING HALL" becomes "Stirling Hall " with a trailing
                // space. The empty words of an empty field or of two spaces in a row are skipped.
                if(str.isEmpty())
                    continue;
                loc2=str.substring(0,1);
                loc2+=str.substring(1).toLowerCase();
                location+=loc2+" ";
            }
            // Double.valueOf throws NumberFormatException on a non-numeric coordinate, which ends
            // the whole constructor.
            Double lati=Double.valueOf(events.get(i)[2]), longi =Double.valueOf(events.get(i)[3]);
            String abbr=events.get(i)[4];
            String num=events.get(i)[5];
            String[] timesString=new String[]{};
            // Collects every string after index 5 as the meeting strings, growing the array by one
            // per item.
            for(int j=6;j<events.get(i).length;j++) {
                timesString = addToStringArray(timesString,events.get(i)[j]);
            }
            classSchedule.add(new Course(fullName,location,abbr,num,timesString ,i, lati,  longi));
        }

        // Order matters: Day() must come first because it sets begSlot and endSlot, which the
        // seven Day(String) columns use to size and index their cells. Every Day reads
        // classSchedule, so the courses are parsed above first.
        days=new ArrayList<>();
        days.add(new Day());
        days.add(new Day("1"));
        days.add(new Day("2"));
        days.add(new Day("3"));
        days.add(new Day("4"));
        days.add(new Day("5"));
        days.add(new Day("6"));
        days.add(new Day("7"));
    }

    /**
     * Returns a new array one longer than old with str appended; old itself is left as it was.
     */
    private static String[] addToStringArray(String[] old, String str){
        String[] temp = new String[old.length+1];
        for (int i = 0;i< old.length;i++){
            temp[i] = old[i];
        }
        temp[old.length]=str;
        return temp;
    }

    /**
     * One grid column: cell 0 is its header and cell k stands for slot begSlot+k-1.
     */
    public class Day{
        String[] daysNames = {"Mon","Tue","Wed","Thur","Fri","Sat","Sun"};
        ArrayList<Cell> cells= new ArrayList<>();

        /**
         * Builds the time-label column and sets begSlot and endSlot to the earliest start and
         * latest end slot over every meeting of every course.
         */
        Day(){
            for(Course course:classSchedule){
                for(Course.Time time:course.times){
                    if(time.getSlot()[0]<begSlot)
                        begSlot=time.getSlot()[0];
                    if(time.getSlot()[1]>endSlot)
                        endSlot=time.getSlot()[1];
                }
            }
            cells.add(new Cell());
            for(int i=begSlot;i<endSlot;i++){
                // Labels slot i as hour i/2 plus :00 or :30; slot 17 gives "8:30", and slot 16
                // gives "8:" + "0" + "0" = "8:00".
                if(i%2==0)
                    cells.add(new Cell(Integer.toString(i/2)+":" +Integer.toString((i%2)*30)+"0",TITLECOLOR));
                else
                    cells.add(new Cell(Integer.toString(i/2)+":" +Integer.toString((i%2)*30)+"",TITLECOLOR));
            }
        }
        /**
         * Builds a weekday column; dayKind runs "1" to "7" and also picks the header, so "1" gives
         * "Mon".
         */
        Day(String dayKind){
            cells.add(new Cell(daysNames[Integer.parseInt(dayKind)-1],TITLECOLOR));
            for(int i=begSlot;i<endSlot;i++){
                cells.add(new Cell());
            }
            boolean noClasses=true;
            for (Course course: classSchedule){
                for(Course.Time time: course.times){

                    // Meeting day strings must parse as integers, or NumberFormatException is
                    // thrown.
                    if(Integer.parseInt(dayKind)==Integer.parseInt(time.getDay())){
                        // Fills slots from start up to but not including end. With begSlot 16
                        // (8:00), a 0900-1000 meeting has slots 18 and 20 and fills cells 3 and 4.
                        // A later course overwrites an earlier one in the same cells.
                        for(int i=time.getSlot()[0]-begSlot+1;i<time.getSlot()[1]-begSlot+1;i++){
                            cells.set(i,new Cell(course));
                        }
                        noClasses = false;
                    }
                }
            }
            // Callers must handle a null cell list for days with no meetings.
            if(noClasses)
                cells=null;
            else
                newCellContentEliminator();
        }
        // clears the display text of consecutive cells that belong to the same course section
        public void newCellContentEliminator(){
            String accumNumber="";
            for(Cell cell :cells){
                accumNumber+=cell.getAbbr()+cell.num+" ";
            }
            // The header cell shows its own title text.
            cells.get(0).display=cells.get(0).abbr;
            // Keys are abbr+num. An empty cell gives "nullnull", so runs of empty cells are
            // grouped the same way as course runs. For MATH101 over three slots the displays
            // become "MATH101", null, null. The last index is endSlot-begSlot.
            for(int j=1;j<=(endSlot-begSlot);) {
                Cell value1=cells.get(j);
                value1.display = value1.getAbbr()+value1.num ;

                // The bounds test runs first, so get(i) stays in range.
                for ( int i = j+1;(i<=(endSlot-begSlot)) && (cells.get(i).getAbbr()+cells.get(i).num).equals(value1.getAbbr()+value1.num); i++) {

                    (cells.get(i)).display=null;
                    // j jumps to the last matching cell, so the j++ below lands on the first cell
                    // of the next run.
                    j=i;
                }
                j++;
            }
        }
        // sets display text, position and width of cells depending on the cell before them
        public void cellContentEliminator(){
            cells.get(0).display=cells.get(0).abbr;
            // Cell 1 is the first time row and has no course row above it, so a course there
            // always starts a block at position 1.
            if(cells.get(1).getAbbr()!=null){
                cells.get(1).setPosition(1);
                cells.get(1).display=cells.get(1).getAbbr()+" "+cells.get(1).num;
            }
            for(int i=2;i<=endSlot-begSlot;i++){
                if(cells.get(i).getAbbr()!=null){
                    Cell before=cells.get(i-1),current=cells.get(i);
                    // An empty cell above means a new block starts here at position 1 with its
                    // label.
                    if(before.getAbbr()==null){
                        current.setPosition(1);
                        current.display=current.abbr+" "+ current.num;
                    }
                    else if(before.getAbbr().equals(current.getAbbr())){
                        if (before.num.equals(current.num)) {
                            current.display=null;
                        }
                    }
                    else if(current.contains(before)){
                        current.setWidth(2);
                        current.display=null;
                    }
                    else {
                        current.display = current.abbr + " " + current.num ;
                    }
                }
            }
        }

        public ArrayList<Cell> getCells() {
            return cells;
        }

        public class Cell{
            int color;
            String abbr;
            String num;
            int secondColor;
            String display;
            int position;
            int width;

            public void setAbbr(String abbr) {
                this.abbr = abbr;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }
            /**
             * Treats an abbreviation longer than four characters as codes joined by "&" and
             * returns true when the two cells share any code; two short ones must be equal.
             * "CISC&MATH" and "MATH&STAT" share MATH and give true; a null abbreviation on either
             * side gives false.
             */
            public boolean contains(Cell cell){
                if(this.getAbbr()!=null&&cell.getAbbr()!=null){
                    if(this.getAbbr().length()>4){
                        String[] sArr1=this.getAbbr().split("&");
                        if(cell.getAbbr().length()>4){
                            String[] sArr2=cell.getAbbr().split("&");
                            for (String str1:sArr1) {
                                for (String str2:sArr2) {
                                    if(str1.equals(str2)){
                                        return true;
                                    }
                                }
                            }
                        }
                        else{
                            for (String str1 : sArr1) {
                                if(cell.getAbbr().equals(str1)){
                                    return true;
                                }
                            }
                        }
                    }
                    else{
                        if(cell.getAbbr().length()>4){
                            String[] sArr1=cell.getAbbr().split("&");

                            for (String str1 : sArr1) {
                                if(str1.equals(this.getAbbr())){
                                    return true;
                                }
                            }
                        }
                        else {
                            if (this.getAbbr().equals(cell.getAbbr())) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            /**
             * Empty slot: no abbreviation and the EMPTYCOLOR sentinel, so contains returns false
             * for it.
             */
            Cell(){
                abbr=null;
                color=EMPTYCOLOR;
            }
            Cell(String title, int color){
                this.abbr=title;
                this.color=color;
            }
            Cell(String title, int color,int color2){
                this.abbr=title;
                this.color=color;
                this.secondColor=color2;
            }
            /**
             * Course cells carry the course number too, so the eliminators can tell two sections
             * of the same abbreviation apart.
             */
            Cell(Course course){
                this.abbr=course.getCourseAbbr();
                this.color=course.getColor();
                this.num=course.courseNum;
                this.secondColor=EMPTYCOLOR;
            }

            public String getAbbr() {
                return abbr;
            }

            public int getColor() {
                return color;
            }
        }
    }
    /**
     * One course row with its location, coordinates, color and weekly meetings.
     */
    public class Course {
        String courseFullName;
        String location;
        String courseAbbr;
        String courseNum;
        int color;
        double coor[]=new double[2];

        ArrayList<Time> times=new ArrayList<>();

        Course(String fullName,String location, String abbr, String num,
               String times[],int color,double lati, double longi){
            this.courseFullName=fullName;
            this.location=location;
            this.courseAbbr=abbr;
            this.courseNum=num;
            // The event row's index selects the color, so only rows 0 to 25 have one.
            this.color=selectColor(color);
            this.coor[0]=lati;
            this.coor[1]=longi;
            // The meeting strings must come in groups of five; with 10 strings the loop runs for
            // i=0 and i=5, and a tail of one or two extra strings is ignored.
            for (int i=0;i<times.length-2;i+=5) {
                Time time = new Time(times[i],times[i+1],times[i+2],times[i+3],times[i+4]);
                this.times.add(time);

            }

        }

        public int getColor() {
            return color;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        private int selectColor(int i){
            // Twenty-six color resource ids; c1 sits at indices 0 and 10, so those two courses
            // share a color.
            int[] colors={R.color.c1,R.color.c25,R.color.c26,R.color.c27,R.color.c5,R.color.c6,R.color.c7,R.color.c8,
                            R.color.c9,R.color.c10, R.color.c1,R.color.c2,R.color.c3,R.color.c4,R.color.c28,R.color.c29,
                            R.color.c30,R.color.c11,R.color.c12,R.color.c13,R.color.c14,R.color.c15,R.color.c17,R.color.c18,
                            R.color.c19,R.color.c20};
            return colors[i];
        }

        public String getCourseFullName() {
            return courseFullName;
        }

        public void setCourseFullName(String courseFullName) {
            this.courseFullName = courseFullName;
        }

        public String getCourseAbbr() {
            return courseAbbr;
        }

        public void setCourseAbbr(String courseAbbr) {
            this.courseAbbr = courseAbbr;
        }

        public String getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(String courseNum) {
            this.courseNum = courseNum;
        }

        public ArrayList<Time> getTimes() {
            return times;
        }

        public void setTimes(ArrayList<Time> times) {
            this.times = times;
        }

        /**
         * One weekly meeting; slot holds its start and end as half-hour slot numbers.
         */
        public class Time{
            int[] slot=new int[2];
            String eventName;
            String day;
            String beginTime;
            String endTime;
            String lastDay;
            public int[] getSlot() {
                return slot;
            }
            Time(String day, String beginTime, String endTime, String eventName, String lastDay){
                this.day=day;
                this.beginTime=beginTime;
                this.endTime=endTime;
                this.lastDay=lastDay;
                this.eventName=eventName;
                slot[0]=slottify(beginTime);
                slot[1]=slottify(endTime);

            }

            /**
             * Maps a four-digit HHMM string on a half hour to the count of half hours since
             * midnight: "0930" gives 19 and "2400" gives 48. Any other string, such as "0915",
             * gives 99.
             */
            int slottify(String time){
                int value;
                switch(time){
                    case "0000": value=0;break;
                    case "0030": value=1;break;
                    case "0100": value=2;break;
                    case "0130": value=3;break;
                    case "0200": value=4;break;
                    case "0230": value=5;break;
                    case "0300": value=6;break;
                    case "0330": value=7;break;
                    case "0400": value=8;break;
                    case "0430": value=9;break;
                    case "0500": value=10;break;
                    case "0530": value=11;break;
                    case "0600": value=12;break;
                    case "0630": value=13;break;
                    case "0700": value=14;break;
                    case "0730": value=15;break;
                    case "0800": value=16;break;
                    case "0830": value=17;break;
                    case "0900": value=18;break;
                    case "0930": value=19;break;
                    case "1000": value=20;break;
                    case "1030": value=21;break;
                    case "1100": value=22;break;
                    case "1130": value=23;break;
                    case "1200": value=24;break;
                    case "1230": value=25;break;
                    case "1300": value=26;break;
                    case "1330": value=27;break;
                    case "1400": value=28;break;
                    case "1430": value=29;break;
                    case "1500": value=30;break;
                    case "1530": value=31;break;
                    case "1600": value=32;break;
                    case "1630": value=33;break;
                    case "1700": value=34;break;
                    case "1730": value=35;break;
                    case "1800": value=36;break;
                    case "1830": value=37;break;
                    case "1900": value=38;break;
                    case "1930": value=39;break;
                    case "2000": value=40;break;
                    case "2030": value=41;break;
                    case "2100": value=42;break;
                    case "2130": value=43;break;
                    case "2200": value=44;break;
                    case "2230": value=45;break;
                    case "2300": value=46;break;
                    case "2330": value=47;break;
                    case "2400": value=48;break;
                    default: value=99;
                }
                return value;
            }
            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }
            public String getLastDay() {
                return lastDay;
            }
            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }

}
