/*
 * Builds one LambdaHolder around an InfoIconBox at class initialization and shares it through
 * InfoIconLambda.
 */
package app.ui;

import lambda.LambdaHolder;

public final class ContentSingletonsB {
    public static final LambdaHolder InfoIconLambda;

    static {
        InfoIconBox content = new InfoIconBox();
        InfoIconLambda = new LambdaHolder(1914116922, false, content);
    }
}
