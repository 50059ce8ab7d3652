/*
 * StringValuesException subtype adding nothing, so these failures carry a type of their own.
 */
package app.http.core;

import app.storage.StringValuesException;

public final class ParametersBuilderException extends StringValuesException { }
