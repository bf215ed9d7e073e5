// SKELETON
package com.bigkoo.pickerview.view;

public class WheelTime {
}
