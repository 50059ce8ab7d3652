/*
 * Builds one LambdaHolder around an EmptyContent2 once, at class initialization, and shares it as
 * EmptyContentLambda.
 */
package app.ui;

import lambda.LambdaHolder;

public final class ContentSingletons {
    public static final LambdaHolder EmptyContentLambda;

    static {
        EmptyContent2 content = new EmptyContent2();
        EmptyContentLambda = new LambdaHolder(-884496108, false, content);
    }
}
