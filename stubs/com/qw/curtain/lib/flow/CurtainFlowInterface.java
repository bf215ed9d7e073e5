// SKELETON
package com.qw.curtain.lib.flow;

public interface CurtainFlowInterface {
}
