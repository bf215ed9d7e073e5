/*
 * One baby care record: type says which count fields apply (breast sides, bottle feed, sleep,
 * stool and urine), and dateTime places the record in time. compareTo orders records newest first,
 * and equals matches only on identity or on a shared non-null serverId. A static helper builds a
 * repeating sample list that mixes BabyRecordHeader entries in with ordinary records.
 */
package com.ci123.recons.vo.remind.baby;

import android.support.annotation.NonNull;

import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.remind.BaseDeleteEntity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class BabyRecord extends BaseDeleteEntity implements Comparable<BabyRecord> {

    public Commons.SynchroType type;
    public DateTime dateTime;
    public int shitType;
    public String id;
    public int leftBrest;
    public int rightBrest;
    public int babySleep;
    public int babyFeed;
    public Commons.FeederType feederType;
    public int babyShit;
    public int babyUrine;

   /**
    * Builds sizeGroup records in a cycle of five: breast, bottle, sleep, diaper, then a
    * BabyRecordHeader. Each cycle is dated one day earlier than the previous one. For sizeGroup
    * 12, indices 0-4 get today, 5-9 get yesterday and 10-11 get two days ago.
    */
   public static List<BabyRecord> generateTestListData(int sizeGroup){
        List<BabyRecord> list = new ArrayList<>();
       for (int i = 0 ; i < sizeGroup ; i++) {
           int minus = i/5;
           BabyRecord record ;
           if( i % 5 == 0) {
               record = new BabyRecord();
               record.type = Commons.SynchroType.BREAST;
               record.rightBrest =230;

               record.leftBrest = 240;

           }else if(i % 5 == 1) {
               record = new BabyRecord();
               record.type = Commons.SynchroType.FEEDER;
               record.babyFeed = 200;
           }else if(i % 5 == 2) {
               record = new BabyRecord();
               record.type = Commons.SynchroType.SLEEP;
               record.babySleep = 3000;
           }else if(i % 5 == 3) {
               record = new BabyRecord();
               record.type = Commons.SynchroType.DIAPER;
               record.babyShit = 3;
               record.babyUrine = 4;
           }else{
               record = new BabyRecordHeader();
           }
           record.dateTime = DateTime.now().minusDays(minus);


           list.add(record);
       }

       return list;
    }
    @Override
    public boolean equals(Object obj) {
        boolean flag = false;
        // Equal when it is the same object, or when both serverIds are non-null and match. A
        // record without a serverId is equal only to itself.
        if(this == obj) {
            return true;
        }
        if(obj instanceof BabyRecord) {
            BabyRecord other = (BabyRecord) obj;
            if(other.serverId != null && this.serverId != null) {
                if(other.serverId.equals(this.serverId)) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    public String toString() {
        return "BabyRecord{" +
                "type=" + type +
                ", dateTime=" + dateTime +
                ", leftBrest=" + leftBrest +
                ", rightBrest=" + rightBrest +
                ", babySleep=" + babySleep +
                ", babyFeed=" + babyFeed +
                ", feederType=" + feederType +
                ", babyShit=" + babyShit +
                ", babyUrine=" + babyUrine +
                '}';
    }

    //按时间倒序，返回两者相差的秒数；缺少时间时返回0
    @Override
    public int compareTo(@NonNull BabyRecord o) {
        // For example, this at 10:00:00 and o at 10:00:30 give 30000 ms / 1000 = 30, so o sorts
        // first. Gaps under one second truncate to 0 and compare as equal.
        int compare = 0;
        if (null != o && null != o.dateTime && null != this.dateTime) {
            long epoch1 = this.dateTime.getMillis();
            long epoch2 = o.dateTime.getMillis();
            long diff = (epoch2 - epoch1)/1000;
            compare = (int)diff;
        }
        return compare;
    }
}
