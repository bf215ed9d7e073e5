/*
 * Wraps one state string, given at construction and only readable afterwards through getState.
 */
package com.ci123.recons.vo.search;

public class State {
    private String state;

    public State(String state){
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /**
     * Named values for the state string; the constructor does not check its argument against them,
     * so callers compare getState() with these using equals.
     */
    public static final String REFRESH = "refresh";
    public static final String CLEAR = "clear";
    public static final String HIDDEN_MAIN_VIEW = "hidden_main_view";
    public static final String SHOW_MAIN_VIEW = "show_main_view";
}
