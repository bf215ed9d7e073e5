/*
 * Holds the question text, button text and link that ItemAskQuestion.deserialize copies field by
 * field.
 */
package com.ci123.pb.babyfood.api;

import com.ci123.pb.babyfood.JsonSerializable;

public class Api_CMS_AskQuestion implements JsonSerializable {
    public String question;
    public String navigatorText;
    public String link;
}
