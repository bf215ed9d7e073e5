package com.ci123.pregnancy.fragment.find.other.videopicker;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A folder of pictures shown in the folder list of the picker: its name, path, cover picture and
 * the paths of its pictures.
 */
public class ImageFolder implements Serializable {
    public String name;
    public String path;
    public String cover;
    /**
     * Starts empty rather than null.
     */
    public ArrayList<String> images = new ArrayList<String>();
}
