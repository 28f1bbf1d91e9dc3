/*
 * A plain holder that pairs a name and content type with a local file.
 */
package com.calvonor.library.network.assist;

import java.io.File;

public class HttpFile {
    public String name;
    public File file;
    public String contentType;
}
