package com.ci123.common.face;

/**
 * One emoji: its text form (e.g. "[微笑]"), its drawable name and the drawable id.
 */
public class ChatEmoji {
    /**
     * id is the drawable resource id, not a position. FaceAdapter sets the cell image from it.
     */
    private int id;
    private String character;
    private String faceName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }
}
