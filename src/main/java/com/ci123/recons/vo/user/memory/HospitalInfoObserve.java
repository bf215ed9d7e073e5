/*
 * Holds one hospital's id, name and place as observable string fields that start empty.
 * Data-binding listeners are notified only when a field is set to a different text.
 */
package com.ci123.recons.vo.user.memory;

public class HospitalInfoObserve {
    public StickObservableField<String> id = new StickObservableField<>("");
    public StickObservableField<String> name = new StickObservableField<>("");
    public StickObservableField<String> province = new StickObservableField<>("");
    public StickObservableField<String> city = new StickObservableField<>("");

    public StickObservableField<String> provinceName = new StickObservableField<>("");
    public StickObservableField<String> cityName = new StickObservableField<>("");

    @Override
    public String toString() {
        // Reads each field's current value through get() at call time, so the text reflects the
        // state at the moment it is printed.
        return "HospitalInfoObserve{" +
                "id=" + id.get() +
                ", name=" + name.get() +
                ", province=" + province.get() +
                ", city=" + city.get() +
                ", provinceName=" + provinceName.get() +
                ", cityName=" + cityName.get() +
                '}';
    }
}
