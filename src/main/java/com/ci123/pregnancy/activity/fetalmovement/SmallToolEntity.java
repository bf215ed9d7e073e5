package com.ci123.pregnancy.activity.fetalmovement;

/**
 * One row of small_tools.sqlite: local id, tool type (same numbers as Commons.SynchroType), day
 * (yyyy-MM-dd), data (a JSON string for the tool), the server id once uploaded (is_update) and
 * the time the record was made (epoch millis as text). The type constants equal
 * com.ci123.recons.config.Commons.SynchroType's nativeInt values.
 */
public class SmallToolEntity {
    /** 胎动 */
    public static final int FETAL = 1;
    /** 孕期体重 */
    public static final int WEIGHT = 2;
    /** 宫缩 */
    public static final int CONTRACTION = 7;

    /**
     * The local row id; 0 until set.
     */
    private int id;
    private int type;
    private String timeDate;
    private String data;
    /**
     * All fields except id and type are text and stay null until set.
     */
    private String is_update;
    /**
     * Epoch millis as text; parse it with Long.parseLong before comparing or sorting.
     */
    private String timeInterval;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getIs_update() {
        return is_update;
    }

    public void setIs_update(String is_update) {
        this.is_update = is_update;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public String toString() {
        // Includes the full data JSON, so the output can be long.
        return "SmallToolEntity{id=" + id + ", type=" + type + ", timeDate='" + timeDate + "', data='" + data
                + "', is_update='" + is_update + "', timeInterval='" + timeInterval + "'}";
    }

    /**
     * The data of one fetal movement session, stored as JSON in {@link #getData()}: the day, the
     * start and end time of day (HH:mm:ss), all clicks and the clicks that count (one per 5
     * minutes).
     */
    public static class FetalMovementEntity {
        private String date;
        private String start_time;
        private String end_time;
        /**
         * Counts are kept as text; parse them before doing arithmetic or comparing.
         */
        private String click;
        private String useful_click;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getUseful_click() {
            return useful_click;
        }

        public void setUseful_click(String useful_click) {
            this.useful_click = useful_click;
        }
    }
}
