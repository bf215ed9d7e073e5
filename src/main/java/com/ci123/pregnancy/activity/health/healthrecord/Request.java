package com.ci123.pregnancy.activity.health.healthrecord;

/**
 * Parameters of a health analysis request. The analysis request needs none beyond the signed user
 * parameters, so it carries only an optional goal type.
 */
public class Request {
    /**
     * Left null for the analysis request; HealthAnalysisPresenterImpl sends a new Request without
     * setting it.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
