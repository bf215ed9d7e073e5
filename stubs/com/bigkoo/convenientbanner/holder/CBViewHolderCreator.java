// SKELETON
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
}
