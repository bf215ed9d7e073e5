/*
 * Loads growth-chart percentile curves from text assets under data/ into BabyWeightDataSet point
 * lists. The raw read scans an asset line by line; whenever a line starts with the sex marker, it
 * parses the following line as comma-separated floats into the next row of a caller-sized matrix.
 * The two dataset builders check the file name, size the matrix (3 rows of 24 or 5 rows of 53) and
 * call the raw read. They then turn each row into a curve whose x runs from 1 to the column count.
 */
package com.ci123.recons.util;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.weight.model.WeightPoint;
import com.ci123.pregnancy.activity.weight.view.BabyWeightDataSet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class BabyChartDataReadUtils {

    /**
     * Rows fill in file order: the first marked block goes to data[0], the second to data[1], and
     * so on. More marked blocks than rows throws ArrayIndexOutOfBoundsException, while fewer leave
     * the remaining rows as allocated by the caller. An IOException is printed and swallowed,
     * leaving the matrix partly filled.
     */
    public static void read(String sex, String fileName, float[][] data) {
        try {
            InputStream is = CiApplication.getInstance().getAssets().open("data/" + fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            int i = 0;
            boolean isValidContent = false;
            while ((line = br.readLine()) != null) {
                // 读取有效数据固定读取下一行
                if (isValidContent) {
                    // The width for every row comes from data[0].length, so all rows must have the
                    // first row's width. A parsed line that itself begins with the marker also
                    // flags the line after it.
                    data[i++] = splitString(line, data[0].length);
                    isValidContent = false;
                }

                // 当前行的下一行是有效数据，需要读取
                if (line.startsWith(sex)) {
                    isValidContent = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static void readOverOneYear(String sex, String fileName, BabyWeightDataSet dataSet) {
        if (dataSet == null) return;
        // Only the two over-one-year chart names are accepted; any other name returns before the
        // lists are replaced, leaving the dataset untouched.
        if (!"chart_height_over_one_year_old".equals(fileName) && !"chart_weight_over_one_year_old".equals(fileName)) {
            return;
        }
        dataSet.p3 = new ArrayList<>();
        dataSet.p50 = new ArrayList<>();
        dataSet.p97 = new ArrayList<>();
        // Three curves (p3, p50, p97) of 24 points each, with x from 1 to 24.
        float[][] data = new float[3][24];
        BabyChartDataReadUtils.read(sex, fileName, data);
        for (int i = 0; i < 24; i++) {
            WeightPoint p = new WeightPoint();
            p.setX(i + 1);
            p.setY(data[0][i]);
            dataSet.p3.add(p);
        }
        for (int i = 0; i < 24; i++) {
            WeightPoint p = new WeightPoint();
            p.setX(i + 1);
            p.setY(data[1][i]);
            dataSet.p50.add(p);
        }
        for (int i = 0; i < 24; i++) {
            WeightPoint p = new WeightPoint();
            p.setX(i + 1);
            p.setY(data[2][i]);
            dataSet.p97.add(p);
        }

    }

    public static void read(String sex, String fileName, BabyWeightDataSet dataSet) {
        if (dataSet == null) return;
        if (!"chart_height".equals(fileName) && !"chart_weight".equals(fileName)) return;
        dataSet.p3 = new ArrayList<>();
        dataSet.p15 = new ArrayList<>();
        dataSet.p50 = new ArrayList<>();
        dataSet.p85 = new ArrayList<>();
        dataSet.p97 = new ArrayList<>();
        // Five curves (p3, p15, p50, p85, p97) of 53 points each; for example, data[2][0] becomes
        // p50's point at x = 1.
        float[][] data = new float[5][53];
        BabyChartDataReadUtils.read(sex, fileName, data);

        for (int i = 0; i < 53; i++) {
            WeightPoint p = new WeightPoint();
            p.setX(i + 1);
            p.setY(data[0][i]);
            dataSet.p3.add(p);
        }
        for (int i = 0; i < 53; i++) {
            WeightPoint p = new WeightPoint();
            p.setX(i + 1);
            p.setY(data[1][i]);
            dataSet.p15.add(p);
        }
        for (int i = 0; i < 53; i++) {
            WeightPoint p = new WeightPoint();
            p.setX(i + 1);
            p.setY(data[2][i]);
            dataSet.p50.add(p);
        }
        for (int i = 0; i < 53; i++) {
            WeightPoint p = new WeightPoint();
            p.setX(i + 1);
            p.setY(data[3][i]);
            dataSet.p85.add(p);
        }
        for (int i = 0; i < 53; i++) {
            WeightPoint p = new WeightPoint();
            p.setX(i + 1);
            p.setY(data[4][i]);
            dataSet.p97.add(p);
        }
    }

    private static float[] splitString(String s, int length) {
        float[] data = new float[length];
        String[] segs = s.split(",");
        // A wrong field count throws IllegalArgumentException, which read does not catch.
        // String.split drops trailing empty fields, so "1,2," counts as two fields. A non-numeric
        // field makes Float.valueOf throw NumberFormatException.
        if (data.length != segs.length) throw new IllegalArgumentException("非法");
        for (int i = 0, pos = 0; i < segs.length; i++) {
            data[pos++] = Float.valueOf(segs[i]);
        }
        return data;
    }
}
