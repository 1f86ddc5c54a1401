package com.teltavo.dataaccess.dao.guicy.upsert;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a DAO method that writes rows. SaveInterceptor applies onUniqueException when the method
 * fails on an integrity constraint, such as a unique key.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Save {

	Action onUniqueException() default Action.THROW_EXCEPTION_NORMALLY;

	enum Action {
		/** The exception reaches the caller. */
		THROW_EXCEPTION_NORMALLY,
		/** The method is called once more; a second failure reaches the caller. */
		RETRY,
		/** The exception is dropped and the method returns null. */
		IGNORE_EXCEPTION
	}
}
