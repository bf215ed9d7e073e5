package com.ci123.recons.vo.remind;

/**
 * Holds one vote option: id, name, vote count, weight and whether the user chose it.
 */
public class DiscussionVoteItem {

    public String id;
    public String name;
    public int num;
    public int weight;
    public boolean isChosen;

    /**
     * Debug text listing every field of the option.
     */
    @Override
    public String toString() {
        return "DiscussionVoteItem{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", num=" + num +
                ", weight=" + weight +
                ", isChosen=" + isChosen +
                '}';
    }
}
