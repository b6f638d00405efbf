// Stand-in for the obfuscated request body a.a.a.a.g.g that StatUploader passes to the HTTP client.
package a.a.a.a.g;

public class g {
    private final String content;

    public g(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
