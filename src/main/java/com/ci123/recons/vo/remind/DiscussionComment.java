package com.ci123.recons.vo.remind;

/**
 * Declares a type with no fields or methods of its own.
 */
public class DiscussionComment {

}
