/*
 * Plain holder of one goods item. Every field is a String except is_mall, which is an int. The
 * class has getters and setters and no behaviour.
 */
package com.ci123.pregnancy.bean;

/**
 * A goods item of the maternity supply lists and the goods search.
 */
public class Good {
    private String id;
    private String title;
    private String pic;
    private String price;
    /**
     * Click, view and width values are kept as strings and are not parsed here.
     */
    private String click;
    /**
     * num_iid and openiid are stored as two separate strings.
     */
    private String num_iid;
    private String openiid;
    private String views;
    private String width;
    /**
     * The only numeric field; its values are not interpreted in this class.
     */
    private int is_mall;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public String getOpeniid() {
        return openiid;
    }

    public void setOpeniid(String openiid) {
        this.openiid = openiid;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public int getIs_mall() {
        return is_mall;
    }

    public void setIs_mall(int is_mall) {
        this.is_mall = is_mall;
    }

}
