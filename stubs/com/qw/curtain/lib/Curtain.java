// SKELETON
package com.qw.curtain.lib;

public class Curtain {
}
