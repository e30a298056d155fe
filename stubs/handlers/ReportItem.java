// Stand-in for a crash-reporting SDK's breadcrumb handler (the SDK is not served): only its type is used.
package handlers;

public class ReportItem {
}
