// Stand-in for the Umeng push SDK (not served by any registry; no push service here): the answer of a tag operation.
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public String status;
        public String msg;

        public Result(String status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }
}
