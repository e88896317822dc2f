/*
 * Response shape carrying a status code, a message and the privacy text.
 */
package com.valrorel.recognition.entity;

public class PolicyModel {

    public Obj obj ;
    public String msg;
    public int code;

    /**
     * Nested payload holding the policy content.
     */
    public static class Obj {

        public String privContent;
    }

    public static final int SUCCESSCODE = 200;

    public static final int ERRORCODE = 0;

    public static final int USEREXISTCODE = 1 ;
}
