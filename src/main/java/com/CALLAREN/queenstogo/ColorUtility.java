/*
 * Lightens or darkens a packed ARGB color by a 0-100 percentage, channel by channel, keeping
 * alpha. Only static changeColor does this; its mode uses 1 for darker and 0 for lighter.
 */
package com.CALLAREN.queenstogo;

import android.graphics.Color;
import android.util.Log;

public class ColorUtility {
    final int DARKER;
    final int LIGHTER;

    public ColorUtility(){
        DARKER=1;
        LIGHTER=0;
    }

    public static int changeColor(int originalColor, float percentageChange,int mode){

                final int DARKER=1, LIGHTER=0;
                int a, r=0, g=0, b=0;
                a=Color.alpha(originalColor);
                Log.v("CLV alpha",Integer.toString(a));
                if(mode==DARKER){
                    r=Color.red(originalColor);
                    g=Color.green(originalColor);
                    b=Color.blue(originalColor);
                    // Integer division after rounding: red 200 at 20 percent gives 16000/100 =
                    // 160.
                    r = Math.max(Math.round(r*(100.0f-percentageChange))/100,0);
                    g = Math.max(Math.round(g*(100.0f-percentageChange))/100,0);
                    b = Math.max(Math.round(b*(100.0f-percentageChange))/100,0);
                }else if(mode==LIGHTER){
                    r=Color.red(originalColor);
                    g=Color.green(originalColor);
                    b=Color.blue(originalColor);
                    // Moves each channel that share toward 255: red 100 at 50 percent gives
                    // round(177.5) = 178.
                    r = Math.min(Math.round(r+(255-r)*percentageChange/100.0f),255);

                    g = Math.min(Math.round(g+(255-g)*percentageChange/100.0f),255);

                    b = Math.min(Math.round(b+(255-b)*percentageChange/100.0f),255);
                }


                Log.v("CLV red",Integer.toString(r));
                Log.v("CLV green",Integer.toString(g));
                Log.v("CLV blue",Integer.toString(b));
                // Any other mode leaves r, g and b at 0, giving black with the original alpha.
                return Color.argb(a,r,g,b);
    }
}
