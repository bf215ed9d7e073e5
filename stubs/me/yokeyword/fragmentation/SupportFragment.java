// SKELETON
package me.yokeyword.fragmentation;

public class SupportFragment {
}
