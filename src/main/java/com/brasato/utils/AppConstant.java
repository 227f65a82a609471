package com.brasato.utils;

public final class AppConstant {

    private AppConstant() {
    }

    public static final class INTENT_EXTRAS {

        private INTENT_EXTRAS() {
        }

        /**
         * Values of the program details "enrollmentStatus". Any other value is read as a pending
         * request.
         */
        public static final class ENROLLMENT_TYPES {
            public static final Integer RequestNotSent = 0;
            public static final Integer Accepted = 1;
            public static final Integer Rejected = 2;

            private ENROLLMENT_TYPES() {
            }
        }
    }
}
