// Stand-in for the JVerification one-tap login SDK (not served by any registry; no operator service here): the look
// of the authorisation page. There is no such page here, so the settings are accepted and not used.
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {

    public static class Builder {
        public Builder setNavColor(int color) { return this; }

        public Builder setNavReturnImgPath(String path) { return this; }

        public Builder setNavTextColor(int color) { return this; }

        public Builder setNavText(String text) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setLogBtnImgPath(String path) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int color) { return this; }

        public JVerifyUIConfig build() { return new JVerifyUIConfig(); }
    }
}
