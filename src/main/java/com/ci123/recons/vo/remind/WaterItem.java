/*
 * Keeps today's list of water-drinking items in a serialized file under the splash-ad directory,
 * with the save date kept in shared preferences under "water_key". serialize writes the list and
 * stamps today's date. deserialize reads the list back and returns null unless that stamp is
 * today. drink, drunk and init all read through deserialize and write back through serialize, so
 * the file and the date key change together.
 */
package com.ci123.recons.vo.remind;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class WaterItem implements Serializable {
    private static final long serialVersionUID = -5568559653266737611L;
    private static final transient String NAME = "waterItems";
    public boolean isDrink;
    public int volume;
    public String time;
    public int id;

    public static void delete(){
        File file = new File(Utils.getSplashgAdDir(CiApplication.getInstance()) + File.separator + NAME);
        if(file.exists()){
            file.delete();
        }
    }
    /**
     * The date key is set before the write and stays set if the write throws; IOExceptions are
     * only printed.
     */
    public static void serialize(List<WaterItem> waterItems) {
        try {
            Utils.setSharedStr(CiApplication.getInstance(), "water_key", DateTime.now().toString("yyyy-MM-dd"));
            File file = new File(Utils.getSplashgAdDir(CiApplication.getInstance())
                    + File.separator + NAME);
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(waterItems);
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or unreadable, holds a null or empty list, or was
     * stamped on another day; otherwise returns the stored list.
     */
    public static List<WaterItem> deserialize() {
        File file = null;
        ObjectInputStream ois = null;
        try {
            file = new File(Utils.getSplashgAdDir(CiApplication.getInstance())
                    + File.separator + NAME);
            if (!file.exists()) return null;
            ois = new ObjectInputStream(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<WaterItem> waterItems = null;
        if(ois!=null) {
            try {
                waterItems = (ArrayList<WaterItem>) ois.readObject();
                if(waterItems != null && !waterItems.isEmpty()) {
                    // stored items are only valid on the day they were saved
                    String key = Utils.getSharedStr(CiApplication.getInstance(), "water_key", "");
                    if(!key.equals(DateTime.now().toString("yyyy-MM-dd"))) {
                        waterItems = null;
                    }
                } else {
                    waterItems = null;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return waterItems;
    }

    /**
     * pos is 1-based: pos 1 flips the first item's isDrink. Saves and returns the whole list, or
     * returns null when today has no list or pos exceeds its size.
     */
    public static List<WaterItem> drink(int pos){
        List<WaterItem> waterItems = deserialize();
        if(waterItems == null || waterItems.isEmpty() || pos > waterItems.size()) {
            return null;
        }
        boolean isDrink = waterItems.get(pos - 1).isDrink;
        waterItems.get(pos - 1).isDrink = !isDrink;
        serialize(waterItems);
        return waterItems;
    }

    /**
     * For example, volumes 200, 300 and 250 with the first two drunk give 500; no list for today
     * gives 0.
     */
    public static int drunk(){
        List<WaterItem> fromFile = deserialize();
        if(fromFile == null) {
            return 0;
        } else {
            int drink = 0;
            for(WaterItem item : fromFile) {
                if(item.isDrink) {
                    drink += item.volume;
                }
            }
            return drink;
        }
    }

    /**
     * With no list for today, saves and returns the given one; otherwise keeps the stored isDrink
     * flags and copies only volumes by index, which needs the given list to be at least as long.
     */
    public static List<WaterItem> init(List<WaterItem> waterItems) {
        List<WaterItem> itemList = deserialize();
        if(itemList == null || itemList.isEmpty()) {
            serialize(waterItems);
            itemList = waterItems;
        } else {
            for(int i = 0; i< itemList.size(); i++) {
                itemList.get(i).volume = waterItems.get(i).volume;
            }
            serialize(itemList);
        }
        return itemList;
    }
}
