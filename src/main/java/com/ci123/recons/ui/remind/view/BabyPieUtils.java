/*
 * Turns one day's timed baby records into pie slices that cover the 24 hours with no gaps. Records
 * are taken in list order. Each gap becomes a NONE slice, overlaps are trimmed so every slice
 * starts where the previous record ended, and the day is padded to 0 and 24. A record from the
 * previous day that ran past midnight is carried over as the day's first slice. Each slice becomes
 * a PieData holding its length and a color chosen by type.
 */
package com.ci123.recons.ui.remind.view;

import com.ci123.recons.config.Commons;
import com.ci123.recons.widget.calendar.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class BabyPieUtils {
    /**
     * goalDay must be non-null and non-empty, because its first element is read. privousDay may be
     * null or empty.
     */
    public static List<PieData> dealPieDatas(List<PieBabyData> privousDay, List<PieBabyData> goalDay){
        List<PieData> list = new ArrayList<>();
        // tempList holds the same record objects as goalDay, so the hour change in the overlap
        // branch edits goalDay's records too.
        List<PieBabyData> tempList = new ArrayList<>(goalDay);
        List<PieBabyData> resultList = new ArrayList<>();
        if(privousDay!=null&&privousDay.size()>0){
            PieBabyData pieBabyData = privousDay.get(privousDay.size()-1);
            PieBabyData  goal = goalDay.get(0);
           // The carry-over applies when dayBetween gives a distance of one in either direction
           // and the end lies strictly between 24 and 48. For example, an end of 26.5 becomes a
           // new slice from 0 to 2.5 with the same type.
           if( Math.abs(CalendarUtils.dayBetween(pieBabyData.dateTime,goal.dateTime)) ==1&&pieBabyData.endHour > 24f&&pieBabyData.endHour/24f<2f){
               PieBabyData pieBabyDataFirst = new PieBabyData();
               pieBabyDataFirst.startHour = 0f;
               pieBabyDataFirst.endHour = pieBabyData.endHour%24f;
               pieBabyDataFirst.timeLength = pieBabyDataFirst.countTimeLength();
               pieBabyDataFirst.type = pieBabyData.type;
               tempList.add(0,pieBabyDataFirst);
           }
        }
        PieBabyData pieBabyData = tempList.get(0);
        // The first record is clipped to 24 only when it is also the last. With more records, the
        // later ones are handled by the loop.
        if(tempList.size() == 1&&pieBabyData.endHour >24){
            PieBabyData temp = pieBabyData.copy();
            temp.endHour = 24f;
            temp.timeLength = temp.countTimeLength();
            resultList.add(temp);
        }else {
            resultList.add(pieBabyData);
        }

        for (int i = 1;i<tempList.size();i++){
           // The comparison is against the previous source record and not the previous slice. An
           // end raised by an earlier overlap therefore carries forward.
           PieBabyData pieBabyDataB =  tempList.get(i-1);
           pieBabyData = tempList.get(i);
           // A gap between records becomes a NONE slice. Only the last record is cut at 24.
           if(pieBabyData.startHour>pieBabyDataB.endHour){
               PieBabyData pieBabyDataP =  new PieBabyData();
               pieBabyDataP.type = Commons.SynchroType.NONE;
               pieBabyDataP.startHour = pieBabyDataB.endHour;
               pieBabyDataP.endHour = pieBabyData.startHour;
               pieBabyDataP.timeLength = pieBabyDataP.countTimeLength();
               resultList.add(pieBabyDataP);
               if(i == tempList.size()-1&&pieBabyData.endHour >24){
                   PieBabyData temp = pieBabyData.copy();
                   temp.endHour = 24f;
                   temp.timeLength = temp.countTimeLength();
                   resultList.add(temp);
               }else {
                   resultList.add(pieBabyData);
               }
           }else {

               // A record that lies entirely inside the previous one is stretched to the previous
               // end. For example, previous 1–3 and current 2–2.5 give a slice from 3 to 3 with
               // zero length. Previous 1–3 and current 2–5 give a slice from 3 to 5.
               if(pieBabyData.endHour <pieBabyDataB.endHour){
                   pieBabyData.endHour = pieBabyDataB.endHour;
               }
               PieBabyData temp = pieBabyData.copy();
               temp.startHour = pieBabyDataB.endHour;
               if(i == tempList.size()-1&&temp.endHour >24){
                   temp.endHour = 24f;
               }
               temp.timeLength = temp.countTimeLength();
               resultList.add(temp);
           }
        }
        PieBabyData pieBabyData1 = resultList.get(resultList.size()-1);
        // For example, a last slice ending at 20 gets a NONE slice from 20 to 24.
        if(pieBabyData1.endHour <24){
            PieBabyData pieBabyDataLast = new PieBabyData() ;
            pieBabyDataLast.startHour = pieBabyData1.endHour;
            pieBabyDataLast.endHour = 24f;
            pieBabyDataLast.timeLength = pieBabyDataLast.countTimeLength();
            pieBabyDataLast.type = Commons.SynchroType.NONE;
            resultList.add(pieBabyDataLast);
        }
        PieBabyData pieBabyData2 = resultList.get(0);
        // Records that start after midnight get a leading NONE slice from 0 to that start.
        if(pieBabyData2.startHour>0f){

            PieBabyData pieBabyDataFirst = new PieBabyData() ;
            pieBabyDataFirst.startHour = 0f;
            pieBabyDataFirst.endHour = pieBabyData2.startHour;
            pieBabyDataFirst.type = Commons.SynchroType.NONE;
            pieBabyDataFirst.timeLength = pieBabyDataFirst.countTimeLength();
            resultList.add(0,pieBabyDataFirst);
        }

        for (PieBabyData data :resultList){
            PieData pieData = new PieData(data.timeLength,getColor(data.type));
            pieData.setType(data.type);
            list.add(pieData);
        }
        return list;
    }

    /**
     * Four types have fixed colors. Any other type, NONE included, gets the default color.
     */
    private static String getColor(Commons.SynchroType synchroType){
        String color;
        switch (synchroType){
            case SLEEP:
                color = "#949EEC";
                break;
            case BREAST:
                color = "#FFA8B2";
                break;
            case DIAPER:
                color = "#FFB99E";
                break;
            case FEEDER:
                color ="#7EC2F3";
                break;
                default:
                    color = "#f3f3f3";
        }
        return color;
    }
}
