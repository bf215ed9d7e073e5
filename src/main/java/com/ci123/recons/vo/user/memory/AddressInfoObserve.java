/*
 * Holds one address as a set of StickObservableField string fields, each starting as an empty
 * string, so data-binding listeners are notified only when a field is set to a different text.
 */
package com.ci123.recons.vo.user.memory;

public class AddressInfoObserve {
    public StickObservableField<String> name = new StickObservableField<>("");
    public StickObservableField<String> userId = new StickObservableField<>("");
    public StickObservableField<String> province = new StickObservableField<>("");
    public StickObservableField<String> city = new StickObservableField<>("");
    public StickObservableField<String> area = new StickObservableField<>("");
    public StickObservableField<String> address = new StickObservableField<>("");
    public StickObservableField<String> phone = new StickObservableField<>("");

    /**
     * These three name fields are separate from province, city and area above, and nothing here
     * keeps the two sets in step, so a caller that changes one set must update the other itself.
     */
    public StickObservableField<String> provinceName = new StickObservableField<>("");
    public StickObservableField<String> cityName = new StickObservableField<>("");
    public StickObservableField<String> areaName = new StickObservableField<>("");

}
