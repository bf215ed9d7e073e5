/*
 * Holds one reminder as plain fields with getters and setters, covering several kinds of reminder
 * in one class. A field that a kind leaves unset reads back at its default: null for each String,
 * 0 for id, day and isPlan, and 0.0 for turn. Unlike Report it is not Serializable, so it can't be
 * handed to ACache's put(String, Serializable).
 */
package com.ci123.pregnancy.bean;

/**
 * A subscribable reminder: a prenatal/water/sport notice, a baby physical checkup or a vaccine.
 */
public class SubscribeNotice {
    private int id;
    /**
     * The kind is free text; nothing here checks it against the kinds the class covers.
     */
    private String type;
    private String title;
    /**
     * Kept as text; this class does no parsing or validation of it.
     */
    private String time;
    /**
     * An unset day reads 0, the same as a real day 0, so the two can't be told apart here.
     */
    private int day;
    private String summary;
    private String content;
    private String push;
    private String streamline;
    private String slot;
    private String item;
    private String prompt;
    private String effect;
    private String name;
    private String dose;
    /**
     * An int, not a boolean, so it stores whatever number it is given, not only 0 or 1.
     */
    private int isPlan;
    private float turn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPush() {
        return push;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public String getStreamline() {
        return streamline;
    }

    public void setStreamline(String streamline) {
        this.streamline = streamline;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public int getIsPlan() {
        return isPlan;
    }

    public void setIsPlan(int isPlan) {
        this.isPlan = isPlan;
    }

    public float getTurn() {
        return turn;
    }

    public void setTurn(float turn) {
        this.turn = turn;
    }

}
