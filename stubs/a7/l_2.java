// Stand-in for a minified library key (no registry serves it): the three parts SourceProvider joins.
package a7;

public class l_2 {
    public Object a, c;
    public String b;
}
