package com.ci123.recons.vo.post;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A new post: the circle it goes to, title, text and the local paths of its pictures. toString
 * gives the JSON object whose keys CommunityRepository.addPost sends as form parts ("images" are
 * sent as files).
 */
public class AddPostEntity {
    public String qid;
    public String type;
    public String title;
    public String content;
    public String user_id;
    public String is_same_age;
    public String age_date;
    public String record_date;
    /**
     * Starts empty so the JSON has [] rather than leaving the key out.
     */
    public List<String> images = new ArrayList<>();

    @Override
    public String toString() {
        // Gson uses the public field names as the JSON keys, so renaming a field renames its key.
        return new Gson().toJson(this);
    }
}
