/*
 * Symptom with value equality: two are equal when both id and name match, with names compared
 * null-safely. hashCode hashes the same two fields, so hash sets and maps agree with equals.
 */
package com.ci123.recons.vo.remind.baby;

import java.util.Objects;

public class Symptom {
    public int id;
    public String name;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof Symptom))
            return false;

        Symptom symptom = (Symptom) o;

        return id == symptom.id &&
                Objects.equals(name, symptom.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
