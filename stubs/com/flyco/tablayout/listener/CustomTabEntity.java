// SKELETON
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
}
