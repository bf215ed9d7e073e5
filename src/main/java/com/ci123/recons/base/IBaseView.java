/*
 * Groups load-state, progress-bar and toast calls into one view contract.
 */
package com.ci123.recons.base;

public interface IBaseView extends StatusImpl, IProgressbar, IToast {
}
