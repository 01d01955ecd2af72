// Stand-in for an older copy of OkHttp's Protocol, which no registry serves under this name: the two versions StatusLine's kind 2 parses.
package net;

public enum HttpVersion {
    HTTP_1_0,
    HTTP_1_1
}
