/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.ci123.pb.babyremind.data.type;

public interface IBabyRemindShow {
}
