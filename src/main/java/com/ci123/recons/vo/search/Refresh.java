/*
 * Declares no members, so only the type itself carries meaning wherever an instance is passed.
 */
package com.ci123.recons.vo.search;

public class Refresh {
}
