/*
 * An event carrying only a Type fixed at construction; the enum currently has one constant.
 */
package com.ci123.pregnancy.core.event;

public class PBEventDispatch {

    private Type type;

    public PBEventDispatch(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        REFRESH_PREG_ITEM
    };
}
