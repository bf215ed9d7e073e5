// SKELETON
package com.qw.curtain.lib;

public interface IGuide {
}
