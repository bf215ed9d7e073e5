// Stand-in for Curtain (com.qw.curtain.lib.IGuide): a guide layer on screen; dismissGuide takes it away.
package com.qw.curtain.lib;

public interface IGuide {

    void dismissGuide();
}
