/*
 * Keeps the running instance in a static field, set in onCreate, for getInstance to return;
 * clearApplicationData recursively deletes everything in the parent of the cache directory except
 * the "lib" entry.
 */
package com.CALLAREN.queenstogo;

import android.app.Application;

import java.io.File;

public class DataClearer extends Application {

    private static DataClearer instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static DataClearer getInstance(){
        return instance;
    }

    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        if(appDir.exists()){
            String[] children = appDir.list();
            for(String s : children){
                if(!s.equals("lib")){
                    deleteFile(new File(appDir, s));
                }
            }
        }
    }

    public static boolean deleteFile(File file) {
        boolean deletedAll = true;
        if(file != null) {
            if(file.isDirectory()) {
                String[] children = file.list();
                for(int i = 0; i < children.length; i++) {
                    // The recursive call goes first so that one failed delete does not
                    // short-circuit the rest; the result is true only if every file delete
                    // succeeded.
                    deletedAll = deleteFile(new File(file, children[i])) && deletedAll;
                }
            } else {
                deletedAll = file.delete();
            }
        }
        return deletedAll;
    }
}
