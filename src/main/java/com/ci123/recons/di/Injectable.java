package com.ci123.recons.di;

/**
 * Marker interface for components that should be injected.
 */
public interface Injectable {
}
