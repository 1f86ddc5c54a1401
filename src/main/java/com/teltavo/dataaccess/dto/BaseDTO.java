package com.teltavo.dataaccess.dto;

import java.io.Serializable;

/**
 * Base class of the serializable DTOs.
 */
public abstract class BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
