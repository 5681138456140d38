<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>
<form method="post" action="<portlet:actionURL/>">
<input name="edtName"/> <input type="submit"/>
</form>
${result}
