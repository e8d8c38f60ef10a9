// Stand-in for JVerification's JVerifyUIConfig (cn.jiguang.verifysdk.api): the look of the carrier's sign-in
// page. The builder keeps every value it is given, by setter name; the custom views are not kept.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records each builder call by setter name in insertion order and freezes the record in build(),
 * so code can read back what it configured through get rather than through per-field getters.
 */
public class JVerifyUIConfig {
    private final Map<String, Object> values;

    private JVerifyUIConfig(Builder builder) {
        values = Collections.unmodifiableMap(new LinkedHashMap<>(builder.values));
    }

    /** The value given to a setter, e.g. get("setLogBtnText"); several arguments come as a List. */
    public Object get(String setter) {
        return values.get(setter);
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder keep(String setter, Object... args) {
            values.put(setter, args.length == 1 ? args[0] : Arrays.asList(args));
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return keep("setDialogTheme", width, height, offsetX, offsetY, isBottom);
        }

        public Builder setLogoHidden(boolean hidden) {
            return keep("setLogoHidden", hidden);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return keep("setNumFieldOffsetY", offsetY);
        }

        public Builder setNumberColor(int color) {
            return keep("setNumberColor", color);
        }

        public Builder setNumberSize(int size) {
            return keep("setNumberSize", size);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return keep("setSloganOffsetY", offsetY);
        }

        public Builder setSloganTextColor(int color) {
            return keep("setSloganTextColor", color);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return keep("setLogBtnOffsetY", offsetY);
        }

        public Builder setLogBtnImgPath(String path) {
            return keep("setLogBtnImgPath", path);
        }

        public Builder setLogBtnText(String text) {
            return keep("setLogBtnText", text);
        }

        public Builder setLogBtnHeight(int height) {
            return keep("setLogBtnHeight", height);
        }

        public Builder setLogBtnWidth(int width) {
            return keep("setLogBtnWidth", width);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return keep("setPrivacyOffsetY", offsetY);
        }

        public Builder setCheckedImgPath(String path) {
            return keep("setCheckedImgPath", path);
        }

        public Builder setUncheckedImgPath(String path) {
            return keep("setUncheckedImgPath", path);
        }

        public Builder setPrivacyState(boolean checked) {
            return keep("setPrivacyState", checked);
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return keep("setAppPrivacyColor", baseColor, protocolColor);
        }

        public Builder setPrivacyText(String start, String and1, String and2, String end) {
            return keep("setPrivacyText", start, and1, and2, end);
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return keep("setPrivacyCheckboxHidden", hidden);
        }

        public Builder setPrivacyTextSize(int size) {
            return keep("setPrivacyTextSize", size);
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return keep("setPrivacyTextCenterGravity", center);
        }

        /**
         * The view, the finish flag and the click callback are all dropped here, so the callback
         * is never called and nothing is added to a page, unlike JVerification, where the view is
         * shown on the sign-in page.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
