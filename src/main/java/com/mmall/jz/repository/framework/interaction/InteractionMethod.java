package com.mmall.jz.repository.framework.interaction;

import com.google.gson.JsonElement;
import com.mmall.jz.xf.utils.http.IHeaderListener;

import java.util.List;
import java.util.Map;

/**
 * One call of an interaction method, read from its annotations and arguments by Repository:
 * where it goes, what it sends, how the answer is read and who gets it.
 */
public class InteractionMethod {
    public Object tag;
    public String baseUrl;
    public String path;
    public RequestMethod httpMethod;
    public ResultType interactionType;
    public Map<String, String> params;
    public JsonElement body;
    public Class beanType;
    public IHeaderListener config;
    public ICallback callback;
    public String filePath;
    public List<String> filePaths;

    public Object getTag() {
        return tag;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public RequestMethod getHttpMethod() {
        return httpMethod;
    }

    public ResultType getInteractionType() {
        return interactionType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public JsonElement getBody() {
        return body;
    }

    public Class getBeanType() {
        return beanType;
    }

    /**
     * The interaction's options: the listener for the response headers, or null.
     */
    public IHeaderListener getConfig() {
        return config;
    }

    public ICallback getCallback() {
        return callback;
    }

    public String getFilePath() {
        return filePath;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }
}
