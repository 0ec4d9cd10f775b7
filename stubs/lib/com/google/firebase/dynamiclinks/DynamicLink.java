// Stand-in for firebase-dynamic-links (DynamicLink), written from the app's calls: builds the long link locally.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) { this.uri = uri; }

    public Uri getUri() { return uri; }

    public static class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder() {}

        public Builder setLink(Uri link) { this.link = link; return this; }

        public Builder setDomainUriPrefix(String domainUriPrefix) { this.domainUriPrefix = domainUriPrefix; return this; }

        public Builder setAndroidParameters(AndroidParameters parameters) { androidParameters = parameters; return this; }

        public Builder setIosParameters(IosParameters parameters) { iosParameters = parameters; return this; }

        public DynamicLink buildDynamicLink() {
            // Reads both Android and iOS parameters unguarded, so both must be set; the library
            // builds the long link from whichever parameters were given.
            return new DynamicLink(Uri.parse(domainUriPrefix + "?link=" + Uri.encode(link.toString())
                    + "&apn=" + Uri.encode(androidParameters.packageName)
                    + "&ibi=" + Uri.encode(iosParameters.bundleId)));
        }
    }

    public static class AndroidParameters {
        private final String packageName;

        private AndroidParameters(String packageName) { this.packageName = packageName; }

        public static class Builder {
            private final String packageName;

            public Builder(String packageName) { this.packageName = packageName; }

            public AndroidParameters build() { return new AndroidParameters(packageName); }
        }
    }

    public static class IosParameters {
        private final String bundleId;

        private IosParameters(String bundleId) { this.bundleId = bundleId; }

        public static class Builder {
            private final String bundleId;

            public Builder(String bundleId) { this.bundleId = bundleId; }

            public IosParameters build() { return new IosParameters(bundleId); }
        }
    }
}
